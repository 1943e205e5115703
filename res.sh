#!/bin/bash
set -e
cd target
aapt="aapt package -f -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -S res"
rm -rf res r && mkdir r && cp -r ../src/main/res .
$aapt -J r
awk '/final class/ { t = $5 } / int / { split($5, a, "[=;]")
	if (FNR == NR) id[t a[1]] = a[2]
	else print (t == "id" ? "<item type=\"id\" name=\"" a[1] "\"/>" : "") "<public type=\"" t "\" name=\"" a[1] "\" id=\"" id[t a[1]] "\"/>" }
	BEGIN { print "<resources>" } END { print "</resources>" }' ../src/main/java/com/mellevio/studio/R.java r/R.java > res/values/public.xml
$aapt -F app.ap_
mkdir -p test-classes/com/android/tools
echo "android_resource_apk=$PWD/app.ap_" > test-classes/com/android/tools/test_config.properties
cd test-classes
for f in ../dependency/*.aar; do jar xf $f classes.jar && jar xf classes.jar && rm classes.jar; done
