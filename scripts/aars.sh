#!/usr/bin/env bash
# Unpacks each AAR in AAR_DIR into a folder of its own (res/, AndroidManifest.xml) and puts its
# classes into CLASSES_DIR, since Maven puts no AAR on a class path.
# usage: aars.sh AAR_DIR CLASSES_DIR
set -euo pipefail
mkdir -p "$2"
for f in "$1"/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d "$2"
  # Kotlin finds top-level functions (bundleOf, ...) through the jar's META-INF/*.kotlin_module
  if [ -f "$d/classes.jar" ] && unzip -l "$d/classes.jar" 'META-INF/*.kotlin_module' >/dev/null 2>&1; then
    unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$2"
  fi
done
# aapt 1 reads the id declaration <id name="x"/> only in its long form <item type="id" name="x"/>
sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$1"/*/res/values*/*.xml
