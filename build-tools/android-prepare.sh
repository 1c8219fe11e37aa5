#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied the compile/runtime-scope AARs to target/aar/main/<groupId>.<artifactId>.aar and all AARs
# (test scope too) to target/aar/all/.
#  0. each AAR unzipped to target/aar/main/<groupId>.<artifactId>/, test-only ones to target/aar/test/
#  1. classes.jar + libs/*.jar of each AAR -> target/classes (main) or target/test-classes (test)
#  2. AAR res/ rewritten for aapt v1 (aarres.py) -> target/aar-res
#  3. aapt: app res + AAR res -> R.java for the app and every AAR package (target/generated-sources/r)
#     and the resource apk target/resources.ap_
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B=${1:?basedir}; T=$B/target; TOOLS=$B/build-tools
APP_PKG=com.suncars.suncar
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then    # Debian's aapt v1 (Android 10) and its framework-res.apk
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -q aapt android-framework-res >/dev/null \
      || { apt-get update -q >/dev/null && apt-get install -y -q aapt android-framework-res >/dev/null; }
  fi
  command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
fi

# 0. unzip the AARs
mkdir -p $T/aar/main $T/aar/test
for f in $T/aar/all/*.aar; do
  n=$(basename "$f" .aar); [ -f "$T/aar/main/$n.aar" ] || mv "$f" $T/aar/test/
done
for f in $T/aar/main/*.aar $T/aar/test/*.aar; do
  [ -f "$f" ] || continue; rm -rf "${f%.aar}"; unzip -qo "$f" -d "${f%.aar}"
done
# 1. classes (META-INF/*.kotlin_module must stay: Kotlin finds top-level functions through them)
extract() { # aar-dir dest
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d "$2" || [ $? = 1 ]; }  # 1: a warning (an empty classes.jar)
  done; rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"; return 0
}
mkdir -p $T/classes $T/test-classes
for d in $T/aar/main/*/; do extract "$d" $T/classes; done
for d in $T/aar/test/*/; do extract "$d" $T/test-classes; done

# 2. public framework resources aapt knows (API 29), then rewrite library res
mkdir -p $T/aapt
if [ ! -s $T/aapt/framework-public.txt ]; then
  aapt dump resources $FW | grep -E '^ +resource 0x01[0-9a-f]{6} android:[a-z-]+/[^:]+:.*\(PUBLIC\)' \
    | grep -oE 'android:[a-z-]+/[A-Za-z0-9_.]+' | sed 's/^android://' | sort -u > $T/aapt/framework-public.txt
fi
AARS=(); PKGS=()
for d in $T/aar/main/*/; do
  d=${d%/}; AARS+=("$d")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # an R class for every AAR that has res/ or a non-empty R.txt (older AARs list their
  # dependencies' symbols there and their code reads them through their own R class)
  [ -n "$p" ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; } && PKGS+=("$p")
done
rm -rf $T/aar-res
python3 $TOOLS/aarres.py $T/aapt/framework-public.txt $T/aar-res "${AARS[@]}"

# 3. aapt: the app's own res first (highest priority), then the libraries', then the compat attrs
S=(-S $B/src/main/res)
for d in "${AARS[@]}"; do n=$(basename "$d"); [ -d $T/aar-res/$n/res ] && S+=(-S $T/aar-res/$n/res); done
S+=(-S $T/aar-res/compat/res)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
ASSETS=(); [ -d $B/src/main/assets ] && ASSETS=(-A $B/src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M $B/src/main/AndroidManifest.xml "${S[@]}" "${ASSETS[@]}" -I $FW \
  --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.ap_ \
  2> >(grep -v -E "has no default translation|^$" >&2)

# every R field that the AARs' own code may read must exist (R.txt of each AAR)
python3 $TOOLS/checkr.py $T/generated-sources/r "${AARS[@]}"

# 4. Robolectric: binary resources from the aapt apk
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=$APP_PKG
EOF
