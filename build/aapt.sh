#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to AAR_DIR (Maven puts no AAR on a class path), puts the
# classes of each classes.jar into AAR_DIR/classes and from there into target/classes (on the
# compile and the test class path), and
# makes R.java (com.zaltelin.R and the R classes that the libraries' own code loads) and the
# resource package that Robolectric reads with Debian's aapt, from src/main/res, src/main/assets
# and each AAR's res/.
# Usage: aapt.sh FRAMEWORK_RES_APK AAR_DIR TARGET_DIR
set -euo pipefail
fw=$1; aars=$2; out=$3; base=$(cd "$(dirname "$0")/.." && pwd)
res=(-S "$base/src/main/res"); pkgs=()
if [ -d "$base/src/main/assets" ]; then res+=(-A "$base/src/main/assets"); fi
lib="$aars/classes"
mkdir -p "$lib" "$out/classes" "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"
for a in "$aars"/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  fi
  if [ -f "$d/classes.jar" ]; then (cd "$lib" && jar xf "$d/classes.jar"); fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
# AARs whose classes alone are wanted (no resources): see the pom
for a in "$aars"/classes-only/*.aar; do
  [ -e "$a" ] || continue
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  fi
  if [ -f "$d/classes.jar" ]; then (cd "$lib" && jar xf "$d/classes.jar"); fi
done
rm -rf "$lib/META-INF"
cp -r "$lib/." "$out/classes/"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${res[@]}" -I "$fw" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.zaltelin
EOT
