#!/bin/sh
# Unzips the AARs onto the class path and links resources and assets with aapt.
set -e
cd target && mkdir -p aar gen && cp -r ../src/main/assets .
cap=../node_modules/@capacitor/android/capacitor/src/main
cp $cap/assets/* assets && cp ../node_modules/@capacitor/core/cordova.js assets/public
for a in dependency/*.aar; do unzip -qo $a -d aar/${a#*/} && unzip -qo aar/${a#*/}/classes.jar -d classes; done
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
aapt package -f -m --debug-mode --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $cap/res \
  $(printf ' -S %s' aar/*/res) -I dependency/android-all-* -A assets -J gen --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:) -F resources.ap_
