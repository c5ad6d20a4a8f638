#!/bin/bash
# Run by Maven at generate-sources: unpacks the AARs' classes, builds R and the resource table
# with Debian's aapt, and tells Robolectric where the app's manifest and resources are.
set -e
base=$(cd "$(dirname "$0")" && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar/res" && mkdir -p "$target/aar/res" "$target/classes" "$target/test-classes" "$target/android"
unpack() { # aar, classes folder
  unzip -qo "$1" classes.jar 'libs/*.jar' -d "$target/aar/tmp" 2>/dev/null || true
  for jar in "$target"/aar/tmp/classes.jar "$target"/aar/tmp/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -x 'META-INF/*' -d "$2" || [ $? = 11 ]
  done
  rm -rf "$target/aar/tmp"
}
packages=()
resources=()
for aar in "$target"/aar/main/*.aar; do
  unpack "$aar" "$target/classes"
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$target/aar/res/$name" 2>/dev/null || true
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$target/aar/res/$name/AndroidManifest.xml" | head -1)")
  if [ -d "$target/aar/res/$name/res" ]; then
    find "$target/aar/res/$name/res" -name 'values*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' -e '/<attr name="android:lStar"\/>/d' {} +
    resources+=(-S "$target/aar/res/$name/res")
  fi
done
for aar in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
mkdir -p "$target/generated-sources/aapt"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resources[@]}" \
  -I "$framework" -J "$target/generated-sources/aapt" --extra-packages "$extra" -F "$target/android/resources.ap_"
cp "$base/src/main/AndroidManifest.xml" "$target/android/AndroidManifest.xml"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$target/android/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=app.electronics
EOF
