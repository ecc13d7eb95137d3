#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs' classes onto one class-path folder,
# compiles the AARs' resources and the app's with aapt2 into one apk for Robolectric, and writes the
# R class of every library and app package from that one symbol table.
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
unpack() { # $1: folder of aars, $2: class folder
  mkdir -p "$2" "$T/aar"
  for a in "$1"/*.aar; do
    n=$(basename "$a" .aar); d=$T/aar/$n
    [ -f "$d/.unpacked" ] && continue
    rm -rf "$d"; unzip -q -o "$a" -d "$d"
    # aapt2 crashes on a reference to a framework drawable: point it at a framework colour
    if [ -d "$d/res" ]; then grep -rl '@android:drawable/' "$d/res" | xargs -r sed -i 's|@android:drawable/[a-z_]*|@android:color/transparent|g' || true; fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$2" -x "META-INF/*" || [ $? = 11 ]
      # kotlinc finds top-level functions through META-INF/*.kotlin_module: keep each under its own name
      rm -rf "$d/meta"; unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$d/meta" 2>/dev/null || true
      mkdir -p "$2/META-INF"
      for m in "$d"/meta/META-INF/*.kotlin_module; do [ -f "$m" ] && cp "$m" "$2/META-INF/$n-$(basename "$j" .jar)-$(basename "$m")"; done
    done
    touch "$d/.unpacked"
  done
}
unpack "$T/aars" "$T/aar-classes"
unpack "$T/test-aars" "$T/aar-test-classes"

stamp=$( (ls "$T/aars"; find "$ROOT/src/main/res" "$ROOT/src/main/assets" "$ROOT/src/main/AndroidManifest.xml" "$ROOT/buildtools" -type f -exec md5sum {} + 2>/dev/null) | md5sum | cut -d' ' -f1)
[ -f "$T/res.stamp" ] && [ "$(cat "$T/res.stamp")" = "$stamp" ] && exit 0

mkdir -p "$T/flat" "$T/res-config/com/android/tools" "$T/generated-r"
overlays=()
for a in "$T/aars"/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$T/flat/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    overlays+=(-R "$T/flat/$n.zip")
  fi
done
rm -f "$T/flat/app.zip"
aapt2 compile --dir "$ROOT/src/main/res" -o "$T/flat/app.zip"
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
aapt2 link -o "$T/res-config/resources.apk" -I "$T/android-all-14.jar" \
  --manifest "$ROOT/src/main/AndroidManifest.xml" --auto-add-overlay --no-version-vectors \
  --stable-ids "$ROOT/buildtools/stable-ids.txt" \
  "${overlays[@]}" -R "$T/flat/app.zip" "${assets[@]}" --output-text-symbols "$T/R.txt"

# the packages whose R the code names: the libraries' (from their manifests) and the app's
pkgs=$(for m in "$T"/aar/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done; cat "$ROOT/buildtools/r-packages.txt")
rm -rf "$T/generated-r"; mkdir -p "$T/generated-r"
python3 "$ROOT/buildtools/write_r.py" "$T/R.txt" "$T/generated-r" $pkgs
find "$T/generated-r" -name R.java > "$T/r-sources.txt"
javac -nowarn -implicit:none -d "$T/aar-classes" @"$T/r-sources.txt"
cat > "$T/res-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/res-config/resources.apk
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.cynoro.gp.concierge
PROPS
echo "$stamp" > "$T/res.stamp"
