#!/bin/sh
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.3 -DoutputDirectory=target
java -jar target/ivy-2.5.3.jar -ivy ivy.xml -retrieve "target/lib/[artifact]-[revision].[ext]" -types jar aar bundle
res= pkgs= cp=target/classes:src/test/resources:target/lib/*
for aar in target/lib/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  # Debian's aapt (Android 10) lacks <id>, android:lStar and v30+ folders
  [ -d $d/res ] && { find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/; /android:lStar/d' {} +; rm -rf $d/res/*-v3?; res="$res -S $d/res"; }
  cp="$cp:$d/classes.jar" pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml \
  -S src/main/res -S $cap/res $res -A src/main/assets -A $cap/assets -J target/gen -F target/app.ap_ \
  --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -d target/classes -cp "$cp" $(find src $cap/java target/gen -name '*.java')
java -Drobolectric.usePreinstrumentedJars=false -cp "$cp" org.junit.runner.JUnitCore cn.quadadex.platform.MainActivityTest
