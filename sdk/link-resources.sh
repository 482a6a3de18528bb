#!/usr/bin/env bash
# Links the project's resources (../src/main/res) with the AARs' resources through Debian's aapt2,
# against the API 29 framework-res.apk. The ids in the project's own R.java files are pinned with
# --stable-ids, and those R.java files stay the ones compiled; the libraries' R classes are
# generated. Robolectric finds the result through com/android/tools/test_config.properties.
set -euo pipefail
module=$(cd "$(dirname "$0")" && pwd)
src=$module/../src/main
target=${1:-$module/target}
aars=$module/../aars/target
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
mkdir -p "$target/res"
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"

# R.java lines `public static final int name = value;` under `class type` become stable ids
stable=$target/stable-ids.txt
for r in "$src/java/gg/elvenix/R.java" "$src/java/io/selronix/zbdsdk/R.java"; do
    awk '
        /static final class/ { type = $5 }
        /static final int [A-Za-z0-9_]+ = / && type != "styleable" {
            name = $5; value = $7; sub(/;/, "", value)
            if (value !~ /^0x/) value = sprintf("0x%08x", value)
            if (type == "style") gsub(/_/, ".", name)
            print "gg.elvenix:" type "/" name " = " value
        }' "$r"
done > "$stable"

rm -f "$target/res/app.zip"
"$aapt2" compile --dir "$src/res" -o "$target/res/app.zip"

libs=()
for zip in "$aars"/res/*.zip; do libs+=(-R "$zip"); done
packages=$(sort -u "$aars/packages.txt" | grep -v '^gg\.elvenix$' | tr '\n' ':')io.selronix.zbdsdk

"$aapt2" link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest "$src/AndroidManifest.xml" "${libs[@]}" -R "$target/res/app.zip" \
    --auto-add-overlay --extra-packages "$packages" --stable-ids "$stable" \
    --java "$target/generated-sources/r" -o "$target/resources.ap_"

# The project's own R classes are the hand-kept ones under src/main/java
rm -f "$target/generated-sources/r/gg/elvenix/R.java" "$target/generated-sources/r/io/selronix/zbdsdk/R.java"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$src/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=gg.elvenix
PROPS
