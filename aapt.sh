#!/bin/bash
# Unpack the AARs that maven-dependency-plugin copied to target/aar: their classes go into
# target/classes (so javac and surefire see them), their res/ folders into one aapt run that
# makes R (the app's and the libraries') and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-x gen && mkdir -p aar-x gen classes
res=() pkgs=()
for aar in aar/*.aar; do
  d=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J gen -F resources.ap_
