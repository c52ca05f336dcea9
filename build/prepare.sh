#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs, makes R and the resource APK with aapt, and tells Robolectric where the manifest and
# resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/android $T/aar

# 1. AARs: classes into target/classes (test-only ones into target/test-classes), res and manifests kept
res_args=() ; pkgs=()
for aar in $T/aars/all/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 syntax: <id name=".."/> and format= on android: attrs inside declare-styleable
      find "$dir/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
    fi
  fi
  out=$T/classes; [ -f "$T/aars/main/$name.aar" ] || out=$T/test-classes
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || true; done
  if [ -f "$T/aars/main/$name.aar" ]; then
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
done

# 2. every @+id of the app's and the libraries' layouts declared up front (aapt v1 rejects forward @id references)
gen=$T/gen-res/values; mkdir -p $gen
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res 2>/dev/null || true; } | sed 's|@+id/||' | sort -u |
    { grep -vxF -f <(sed -n 's/.*<item type="id" name="\([^"]*\)".*/\1/p' src/main/res/values/*.xml) || true; } | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > $gen/generated_ids.xml

# 3. merged assets and aapt
rm -rf $T/assets && mkdir -p $T/assets
if [ -d src/main/assets ]; then cp -r src/main/assets/. $T/assets/; fi
for d in $T/aar/*/assets; do if [ -d "$d" ]; then cp -rn "$d/." $T/assets/; fi; done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res -S $T/gen-res "${res_args[@]}" -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/android/resources.ap_

# 4. Robolectric finds the app here
mkdir -p $T/test-classes/com/android/tools
{ echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$(cd $T/android && pwd)/resources.ap_"; } > $T/test-classes/com/android/tools/test_config.properties
