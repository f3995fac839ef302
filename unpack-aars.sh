#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml): unpacks each AAR that copy-dependencies put in
# target/aars, puts its classes on the class path (target/classes), runs aapt for R and the resource apk
# that Robolectric loads, and lays out target/src: src/main/java and stubs/app less the excluded sources.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aarres $T/generated-sources/r $T/lstar/res/values

# target/src: the sources that compile, as links
rm -rf $T/src && mkdir -p $T/src
(cd src/main/java && find . -type f) | sed 's|^\./||' | sort > $T/all-sources.txt
printf '%s\n' $EXCLUDED_SOURCES | sed '/^$/d' | sort > $T/excluded.txt
comm -23 $T/all-sources.txt $T/excluded.txt | while read -r f; do
  mkdir -p "$T/src/$(dirname "$f")" && ln -s "$PWD/src/main/java/$f" "$T/src/$f"
done
if [ -d stubs/app ]; then
  (cd stubs/app && find . -type f) | sed 's|^\./||' | while read -r f; do
    mkdir -p "$T/src/$(dirname "$f")" && ln -s "$PWD/stubs/app/$f" "$T/src/$f"
  done
fi

# AARs: classes and res, once per version set
stamp="$(ls $T/aars | md5sum | cut -c1-32)"
if [ "$(cat $T/aarres/.stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $T/aarres/* && : > $T/aarres/packages.txt
  for aar in $T/aars/*.aar; do
    n=$(basename "$aar" .aar); d=$T/aarres/$n
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/g' \
        -e 's/(<attr[^>]*)format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
    if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> $T/aarres/packages.txt
    fi
  done
  echo "$stamp" > $T/aarres/.stamp
fi

# android:lStar (API 31) is not in the API-29 framework-res: a one-attribute "android" package
if [ ! -f $T/lstar.apk ]; then
  cat > $T/lstar/AndroidManifest.xml <<'X'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
X
  cat > $T/lstar/res/values/public.xml <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
  aapt package -f -x -M $T/lstar/AndroidManifest.xml -S $T/lstar/res -I $FW -F $T/lstar.apk
fi

# R for the app and the libraries, and the resource apk
res=(); for d in $T/aarres/*/res; do [ -n "$(ls -A "$d" 2>/dev/null)" ] && res+=(-S "$d"); done
pkgs=$(sort -u $T/aarres/packages.txt | grep -vx com.callavan.partner | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I $FW -I $T/lstar.apk -S src/main/res "${res[@]}" --extra-packages "$pkgs" \
  -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 | { grep -v 'ResourceType W\|nothing matches overlay' || true; }
[ "${PIPESTATUS[0]}" = 0 ]
# the app's classes inline R's ids: compile them anew against this R
rm -rf $T/classes/com/callavan $T/classes/callavan
find $T/generated-sources/r -name R.java > $T/r-sources.txt
javac -nowarn -d $T/classes @$T/r-sources.txt
