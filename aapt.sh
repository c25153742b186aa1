#!/bin/bash
# Run by pom.xml in generate-sources: unpacks the AARs that Maven copied to target/aars and
# target/aars-test, puts their classes on the class paths, and builds R and resources.ap_ with aapt.
set -e
cd "$(dirname "$0")"
top=$PWD/target
res=() packages=()
for aar in "$top"/aars/*.aar "$top"/aars-test/*.aar; do
    dir=$top/aar/$(basename "$aar" .aar)
    classes=$top/classes
    case $aar in */aars-test/*) classes=$top/test-classes ;; esac
    rm -rf "$dir" && mkdir -p "$dir" "$classes"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd "$classes" && jar xf "$jar"); fi
    done
    [ "$classes" = "$top/classes" ] || continue
    # aapt 1 does not know aapt2's short form <id name="x"/>.
    if [ -d "$dir/res" ]; then
        sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values/*.xml
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
mkdir -p "$top/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$top/generated-sources/r" -F "$top/resources.ap_" -A src/main/assets -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
