#!/bin/bash
# Run by Maven (pom.xml, generate-sources). Maven puts no AAR on a class path, so each AAR that
# copy-dependencies left in target/aar/{main,test} is unpacked here: its classes.jar onto the main
# or test class path, its res/ and manifest package to aapt. aapt then writes R for the app and
# every library package, and the resource APK that Robolectric reads.
set -e
target=$1
res=()
pkgs=()
for scope in main test; do
    classes=$target/classes
    [ $scope = test ] && classes=$target/test-classes
    mkdir -p "$classes"
    for aar in "$target"/aar/$scope/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qqo "$aar" -d "$dir"
        unzip -qqo "$dir/classes.jar" -d "$classes"
        if [ $scope = main ]; then
            [ -d "$dir/res" ] && res+=(-S "$dir/res")
            pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
        fi
    done
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -F "$target/resources.ap_"
