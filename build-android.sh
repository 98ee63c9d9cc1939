#!/bin/sh
# Run by Maven at generate-sources: unpacks the AARs (their classes into target/classes, the test
# ones into target/test-classes), links the app's resources and theirs with Debian's aapt into R
# and target/resources.ap_, tells Robolectric where that is, and makes the stand-in server's key.
set -e
T=$PWD/target
res="" pkgs=""
for a in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
    d=$T/aar/x/$(basename "$a" .aar)
    case $a in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    mkdir -p "$d" "$out"
    (cd "$d" && jar xf "$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$out" && jar xf "$j"); fi
    done
    if [ "$out" = "$T/classes" ] && [ -d "$d/res" ]; then
        res="$res -S $d/res"
        pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
echo "android_resource_apk=$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
[ -f "$T/stub.p12" ] || keytool -genkeypair -keystore "$T/stub.p12" -storetype PKCS12 -storepass stubpass \
    -alias stub -keyalg RSA -dname CN=stub -validity 3650 \
    -ext SAN=dns:tips-server.example,dns:media-host.example,dns:synd.cricbuzz.com
