#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes in target/classes, and
# compiles the app's and the libraries' resources with Debian's aapt into one resource apk and the
# R classes of every package. Writes Robolectric's test_config.properties beside the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ]; then
    # Debian's aapt rejects the short <id name="x"/> form.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -F "$target/resources.ap_" -J "$target/generated-sources/r" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=org.zaltelix.android
PROPS
