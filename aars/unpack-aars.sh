#!/usr/bin/env bash
# Unpacks each AAR in target/aar: its classes.jar (and libs/*.jar) into target/classes, its
# resources compiled by aapt2 into target/res/<name>.zip, its package into target/packages.txt.
set -euo pipefail
cd "$(dirname "$0")/target"
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
rm -rf unpacked res && mkdir -p unpacked res classes
: > packages.txt
for aar in aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=unpacked/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d classes
    done
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"/AndroidManifest.xml | head -n 1 >> packages.txt
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        "$aapt2" compile --dir "$dir/res" -o "res/$name.zip"
    fi
done
