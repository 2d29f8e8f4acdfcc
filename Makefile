P=target/public/values
AAR=~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar

test:
	mkdir -p $(P) target/test-classes
	awk 'BEGIN{print "<resources>"}END{print "</resources>"}/class/{t=$$5}/static int/{n=$$4;if(t=="style")gsub("_",".",n);printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,n,$$6}' src/main/java/com/valmetix/app/R.java >$(P)/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
	mvn -q dependency:resolve
	cd target/test-classes && jar xf $(AAR) classes.jar && jar xf classes.jar
	mvn test
