set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cd target
[ -d package ] || { npm pack @capacitor/android@6.2.1; tar xzf capacitor-android-6.2.1.tgz; }
C=package/capacitor/src/main
mkdir -p gen
S="-S ../src/main/res -S $C/res" P=
for a in dep/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
[ -d $d/res ] && S="$S -S $d/res" && sed -i 's/<id name/<item type="id" name/' $d/res/values/values.xml 2>/dev/null || :; done
aapt p -f --auto-add-overlay -M ../src/main/AndroidManifest.xml $S -A ../src/main/assets -A $C/assets -I dep/android-all*.jar -F app.apk -m -J gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d classes -cp "dep/*:classes" $(find $C/java gen -name '*.java')
cd .. && mvn test
