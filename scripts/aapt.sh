#!/usr/bin/env bash
# Links src/main/res with the resources of every unpacked AAR, against Debian's framework-res.apk:
# writes R.java for the app and for each library package (target/generated-sources/r), the
# resource package that Robolectric loads (target/resources.ap_) and Robolectric's test_config.
# usage: aapt.sh PROJECT_DIR TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; fw=$3
app=it.Bratatix.calcolielettrici
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/generated-resources/com/android/tools"
args=(-S "$base/src/main/res"); pkgs=()
for d in "$target"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/generated-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=$app
PROPS
