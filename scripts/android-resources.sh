#!/usr/bin/env bash
# The Android part of the build, run by Maven in generate-sources (pom.xml):
# unpacks each AAR's classes onto the class paths, makes the AAR resources readable by Debian's aapt,
# runs aapt over the app's and the AARs' resources (R classes and the resource APK that Robolectric
# reads), compiles the R classes and writes Robolectric's test_config.properties.
set -euo pipefail
T=${1:-target}
BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar" "$T/generated-sources/r"

unpack() { # $1 the AAR, $2 the class folder
  local name dest
  name=$(basename "$1" .aar); dest="$T/aar/$name"
  if [ ! -f "$dest/.unpacked" ]; then
    rm -rf "$dest"; mkdir -p "$dest"
    unzip -q -o "$1" -d "$dest"
    for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' -d "$2"
    done
    if [ -d "$dest/res" ]; then # aapt2's resource syntax, rewritten so Debian's aapt takes it
      find "$dest/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
      find "$dest/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dest/.unpacked"
  fi
}
for aar in "$T"/aars/main/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-classes"; done

res=(-S "$BASE/src/main/res")
packages=com.brabelio.material
for aar in "$T"/aars/main/*.aar; do
  dest="$T/aar/$(basename "$aar" .aar)"
  [ -d "$dest/res" ] && res+=(-S "$dest/res")
  if [ -s "$dest/R.txt" ]; then
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -n 1)"
  fi
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets") # fonts the views load
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" "${res[@]}" "${assets[@]}" --extra-packages "$packages" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
find "$T/generated-sources/r" -name '*.java' > "$T/r-sources.txt"
# javac copies R's ids into the classes that use them: when the ids change, the compiler plugin's
# record is dropped so that the next compile takes every source again instead of keeping old ids.
rsum=$(sort "$T/r-sources.txt" | xargs cat | md5sum)
if [ "$rsum" != "$(cat "$T/r.md5" 2>/dev/null)" ]; then
  rm -rf "$T/maven-status/maven-compiler-plugin"; echo "$rsum" > "$T/r.md5"
fi
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.brabelio
PROPS
