#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Args: <basedir> <target dir> <framework-res.apk> [extra R packages, a:b:c]
#  1. unpacks every resolved AAR (list from dependency:build-classpath, in Maven's resolution order)
#     into target/aars/<n>-<artifact>/
#  2. extracts each AAR's classes.jar (+ libs/*.jar) into target/classes, so kotlinc, javac,
#     surefire and exec all see them (Maven never puts an .aar on a class path)
#  3. runs aapt once over app res + all library res: writes R.java for the app package and for
#     every library package (--extra-packages) and target/resources.ap_ for Robolectric.
set -euo pipefail
BASE=$1; OUT=$2; FW=${3:-/usr/share/android-framework-res/framework-res.apk}; EXTRA=${4:-}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
CLASSES=$OUT/classes

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

stamp=$OUT/aars.stamp
if [ ! -f "$stamp" ] || ! cmp -s "$OUT/aars.txt" "$stamp"; then
  rm -rf "$AARS"; mkdir -p "$AARS" "$CLASSES"
  n=0
  tr ':' '\n' < "$OUT/aars.txt" | while read -r aar; do
    [ -n "$aar" ] || continue
    n=$((n+1)); d=$AARS/$(printf %03d $n)-$(basename "$aar" .aar)
    extract "$aar" "$d"
    if [ -f "$d/classes.jar" ]; then extract "$d/classes.jar" "$CLASSES"; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then extract "$j" "$CLASSES"; fi; done
  done
  rm -rf "$CLASSES/META-INF/MANIFEST.MF"
  # aapt v1 can't read some things aapt2-era libraries put into res/ (we edit only the unpacked copies):
  #  values: <id name="x"/>                     -> <item type="id" name="x"/>
  #          <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" ..>
  #          <attr format=".." name="android:x"/> in a styleable -> drop the format (v1: "already defined")
  #          the same <attr> twice in one <declare-styleable>  -> keep the first
  #  others: a forward reference "@id/x" (x declared later in the file) -> "@+id/x"
  find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0777 -i -pe '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<dimen name="([^"]+)">(\s*-?[0-9.]+%p?\s*)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b=$1; my %seen;
      $b =~ s{(<attr\b[^>]*?\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
      $b =~ s{<attr\b([^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]+")}{<attr$1$2}g;
      $b =~ s{(\s*<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>))}{ $seen{$2}++ ? "" : $1 }gse; $b }gse;'
  find "$AARS" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
  # framework-res.apk is API 29: resources for newer platforms can't link (e.g. values-v31 of
  # material >= 1.5 uses @android:color/system_*; core >= 1.7 uses android:lStar). Drop res/*-vNN
  # folders with NN > 29 and android:lStar attributes. (Under sdk=35 the base resources are used.)
  for d in "$AARS"/*/res/*-v[0-9]*; do
    [ -d "$d" ] || continue
    v=$(basename "$d" | sed -n 's/.*-v\([0-9][0-9]*\).*/\1/p')
    if [ -n "$v" ] && [ "$v" -gt "${AAPT_MAX_API:-29}" ]; then rm -rf "$d"; fi
  done
  { grep -rlZ 'android:lStar' "$AARS"/*/res 2>/dev/null || true; } | xargs -0 -r sed -i 's/ *android:lStar="[^"]*"//g'


  cp "$OUT/aars.txt" "$stamp"
fi

args=(package -f -m --auto-add-overlay
      -M "$MANIFEST" -I "$FW" -J "$GEN" -F "$OUT/resources.ap_" -S "$APP_RES")
if [ -d "$BASE/src/main/assets" ]; then args+=(-A "$BASE/src/main/assets"); fi
pkgs=()
if [ -n "$EXTRA" ]; then IFS=: read -r -a pkgs <<< "$EXTRA"; fi
for d in "$AARS"/*/; do
  # first -S wins: app, then AARs in Maven order (dependents before their dependencies)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
if [ ${#pkgs[@]} -gt 0 ]; then args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
rm -rf "$GEN"; mkdir -p "$GEN"
echo "aapt ${args[*]}" > "$OUT/aapt-command.txt"
aapt "${args[@]}"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(stat -c %s "$OUT/resources.ap_") bytes resources.ap_"
