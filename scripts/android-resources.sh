#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the AARs that Maven copied
# to target/aar, puts their classes on the class path, and compiles the app's
# resources with theirs through Debian's aapt into R classes and a resource package.
set -euo pipefail
cd "$(dirname "$0")/.."
# ANDROID_OUT: where to write (default target); the AARs are read from target/aar
target=${ANDROID_OUT:-target}
aars=target/aar
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$target/aar-x" "$target/generated-sources/r"
mkdir -p "$target/aar-x" "$target/generated-sources/r" "$target/classes" "$target/test-classes"
res_args=() packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-x/$name"
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  case "$name" in monitor-*|espresso-*) out="$target/test-classes" ;; *) out="$target/classes" ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ -d "$dir/res" ] && [ "$out" = "$target/classes" ]; then
    # aapt 1 refuses <id name="x"/> in values: write it as an item of type id
    { grep -rl "<id name=" "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# SmartRefreshLayout 2.0.5 and Glide 3.7 are built against the old support library: point them at
# AndroidX (the class path puts target/classes before the jars)
for jar in target/jetify/*.jar; do unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'; done
python3 scripts/jetify.py "$target/classes/com/scwang"
python3 scripts/jetify.py "$target/classes/com/bumptech"
# the R packages that the app's own code names; the app's own R is com.syvofen.tenet, while its
# manifest package (the application id) is com.ccsn360.personal
packages+=(com.syvofen.tenet.base com.meltevel.web com.meltevel.door com.meltevel.community com.meltevel.widget com.syvofen.tenet.call butterknife)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --custom-package com.syvofen.tenet --extra-packages "$extra"
