#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied into
# target/aars (target/test-aars for test-only ones), puts their classes on the class path, makes R
# and the resource APK with Debian's aapt, and tells Robolectric where they are.
set -e
T=$PWD/target
RES=""; PACKAGES=""
unpack() { # $1: folder of copied AARs, $2: where their classes go
    for d in "$1"/*/; do
        (cd "$d" && unzip -qo ./*.aar)
        unzip -qo "$d/classes.jar" -d "$2"
        for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
        if [ -s "$d/R.txt" ]; then
            # aapt 1 reads no aapt2-only <id name="x"/>
            if [ -d "$d/res" ]; then
                find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
                RES="$RES -S $d/res"
            fi
            PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
        fi
    done
}
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${PACKAGES#:}" \
    -J "$T/generated-sources/r" -F "$T/app.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.apk
android_custom_package=com.fenratix.sevaaxtrbagiz
END
