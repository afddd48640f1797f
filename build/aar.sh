#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar/files (classes into target/classes, resources
# into target/aar/res) and links all resources with Debian's aapt into R classes.
set -euo pipefail
T=target
mkdir -p $T/classes $T/aar/res $T/generated-sources/r $T/classes/com/android/tools
pkgs=com.galneno.sso
resargs=()
for aar in $T/aar/files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/res/$name
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" 'res/*' AndroidManifest.xml 'classes.jar' -d "$dir" >/dev/null 2>&1 || [ $? -eq 11 ]
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d $T/classes >/dev/null 2>&1 || [ $? -eq 11 ]
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resargs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${resargs[@]}" -A src/main/assets --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/aar/resources.ap_
# Manifest.java is kept in the sources
rm -f $T/generated-sources/r/com/galneno/englishforbusiness/Manifest.java
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/aar/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.galneno.englishforbusiness
PROPS
