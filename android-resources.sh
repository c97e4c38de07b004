#!/usr/bin/env bash
# Run by Maven (pom.xml) before compiling, from the project's root. Unpacks the aars that
# copy-dependencies left in target/aar and puts their classes into target/classes, where the
# compiler and the tests find them; runs aapt over the app's and the aars' resources into R.java
# for every package, and a resource apk; points Robolectric at that apk and the manifest.
set -euo pipefail
target=$PWD/target
rm -rf "$target/aar-unpacked"
res=() packages=()
for aar in $(cd "$target/aar" && find . -name '*.aar' | sort); do
    dir=$target/aar-unpacked/${aar%.aar}
    mkdir -p "$dir" && unzip -qo "$target/aar/$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ ! -f "$jar" ] || unzip -qo "$jar" -d "$target/classes"
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    # androidx 1.0.0's resources copy support 28's, and aapt refuses them twice.
    [[ $aar == ./androidx/* || ! -d $dir/res ]] || res+=(-S "$dir/res")
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixvario.wearexample
PROPERTIES
