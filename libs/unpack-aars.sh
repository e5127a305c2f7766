#!/usr/bin/env bash
# Unpacks each AAR in $1/aars: its classes into one jar ($1/aar-classes.jar) and its
# resources and manifest under $1/aar-res/NAME/ (for aapt).
set -euo pipefail
target=$1
rm -rf "$target/aar-classes" "$target/aar-res"
mkdir -p "$target/aar-classes" "$target/aar-res"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar 'libs/*.jar' -d "$target/aar-res/$name" 2>/dev/null || true
  unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$target/aar-res/$name" 2>/dev/null || true
  for j in "$target/aar-res/$name"/classes.jar "$target/aar-res/$name"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.EC' 'META-INF/MANIFEST.MF' -d "$target/aar-classes"
  done
  rm -rf "$target/aar-res/$name/classes.jar" "$target/aar-res/$name/libs"
done
(cd "$target/aar-classes" && jar cf "$target/aar-classes.jar" .)
