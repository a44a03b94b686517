#!/usr/bin/env bash
# Build step run by Maven (antrun, phase generate-sources):
#  1. unpacks the classes of every AAR dependency into target/classes (test AARs into target/test-classes);
#  2. compiles the AARs' res and src/main/res with aapt2 and links them against Debian's framework-res.apk,
#     pinning every id to its value in the committed com/belvinex/shejiao/R.java (--stable-ids);
#  3. writes the library R classes to target/generated-sources/aapt and drops the generated app R
#     (the committed R.java holds the same values).
set -euo pipefail
T=target
PKG=com.belvinex.shejiao
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/res-compiled $T/generated-sources/aapt

unpack() { # aar dir, classes dir
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "../../../$aar")
    # classes that still name the old support library are rewritten to AndroidX (buildtools/Jetify.java)
    if unzip -p "$d/classes.jar" 2>/dev/null | grep -ac "android/support/v[47]/\|android/support/design/" >/dev/null; then
      java -cp "$(ls $T/tools/*.jar | tr '\n' ':')" buildtools/Jetify.java "$d/classes.jar" "$d/classes-jetified.jar"
      mv "$d/classes-jetified.jar" "$d/classes.jar"
    fi
    touch "$d/.done"
  fi
  if [ ! -f "$d/.classes-$(basename "$out")" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && jar xf "../../$j")
    done
    rm -rf "$out/META-INF/versions"
    touch "$d/.classes-$(basename "$out")"
  fi
}

for a in $T/aars/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

# stable ids from the committed R.java (every int outside styleable)
awk -v pkg=$PKG '
  /public static final class / { cls=$5 }
  /public static final int / && cls != "styleable" {
    name=$5; val=$7; sub(/;$/, "", val);
    printf "%s:%s/%s = 0x%08x\n", pkg, cls, name, val }' \
  src/main/java/com/belvinex/shejiao/R.java > $T/stable-ids.txt

# compile the libraries' res (once) and the app res (every build)
LIBS=() EXTRA=()
for a in $T/aars/main/*.aar; do
  name=$(basename "$a" .aar); d=$T/aar/$name
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z=$T/res-compiled/lib-$name.zip
    [ -f "$z" ] || aapt2 compile --dir "$d/res" -o "$z"
    LIBS+=(-R "$z")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && EXTRA+=("$p")
  fi
done
# the project's own library modules get R classes with the same ids
EXTRA+=(com.belvinex.library.chattoolbar com.belvinex.itemview com.belvinex.library.picturecombine)
rm -f $T/res-compiled/app.zip
if [ -d src/main/res ]; then
  aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
  LIBS+=(-R $T/res-compiled/app.zip)
fi
rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${LIBS[@]}" --stable-ids $T/stable-ids.txt \
  --java $T/generated-sources/aapt --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" \
  2> >(grep -v "generated id 'android:id/icon2'" >&2)
rm -f $T/generated-sources/aapt/com/belvinex/shejiao/R.java
