#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied into target/aar (and target/aar-test), puts their
# classes on the class path, and runs Debian's aapt to make R and the resource table Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r
res_args=()
packages=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in $T/aar-test/*.aar; do
    name=$(basename "$aar" .aar)
    [ -f "$T/aar/$name.aar" ] && continue
    dir=$T/aar-x/test-$name
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/test-classes
done
# flexible-adapter, flexible-adapter-ui and flipview are served built for Java 21 (class version 65) but use
# nothing past Java 17: mark their classes 61 so that Java 17 loads them.
if [ -d $T/classes/eu/davidea ]; then
    find $T/classes/eu/davidea -name '*.class' | while read -r f; do
        printf '\x00\x3d' | dd of="$f" bs=1 seek=6 count=2 conv=notrunc status=none
    done
fi
extra=$(IFS=:; echo "${packages[*]}"):com.zensatia.picwordlib
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zensatia.whanzi
PROPS
