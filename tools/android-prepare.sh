#!/usr/bin/env bash
# Android resource + AAR step for a Maven build (no Android SDK, no Gradle).
#   1. unpacks every AAR that maven-dependency-plugin copied to target/aar/{main,test}
#   2. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into
#      target/classes (main AARs) or target/test-classes (test-scope AARs)
#   3. compiles the app's res/ together with every main AAR's res/ with Debian's aapt (v1)
#      into target/resources.ap_ and R.java files under target/generated-sources/r
# Usage: android-prepare.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1; build=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

rm -rf "$build/aars"
res_args=(); asset_args=(); pkgs=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
for scope in main test; do
  if [ "$scope" = main ]; then out=$build/classes; else out=$build/test-classes; fi
  mkdir -p "$out"
  for aar in "$build/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$build/aars/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ "$scope" != main ]; then continue; fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then asset_args+=(-A "$d/assets"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    # R.java is generated only for libraries whose own classes reference <pkg>.R
    if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\$")" != 0 ]; then
      pkgs+=("$pkg")
    fi
  done
done

gen=$build/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
cmd=(aapt package -f -m --auto-add-overlay
     -M "$base/src/main/AndroidManifest.xml"
     -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}"
     -I "$framework" -J "$gen" -F "$build/resources.ap_")
if [ ${#pkgs[@]} -gt 0 ]; then cmd+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
echo "${cmd[*]}" > "$build/aapt-command.txt"
"${cmd[@]}"
