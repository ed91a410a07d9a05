#!/usr/bin/env bash
# Lays out what the Maven build needs before it compiles: the sources named in tools/sources.txt, one jar
# of the classes of the AARs in tools/aars.txt, R.java for the app and each library package, the resource
# package linked by Debian's aapt, and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/android
repo=${M2_REPO:-$HOME/.m2/repository}
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/src && mkdir -p $T/src
while read -r f; do
  [ -z "$f" ] && continue
  mkdir -p "$T/src/$(dirname "$f")" && ln -s "$PWD/src/main/java/$f" "$T/src/$f"
done < tools/sources.txt

stamp=$T/stamp
if [ -f $stamp ] && [ -z "$(find tools/aars.txt tools/prepare.sh src/main/res src/main/assets src/main/AndroidManifest.xml -newer $stamp)" ]; then
  exit 0
fi
rm -rf $T/aar $T/classes $T/gen && mkdir -p $T/aar $T/classes $T/gen $T/test-config/com/android/tools
pkgs=(); res=()
while IFS=: read -r g a v; do
  [ -z "$g" ] && continue
  aar=$repo/${g//.//}/$a/$v/$a-$v.aar
  [ -f "$aar" ] || mvn -q dependency:get -Dartifact="$g:$a:$v:aar" -Dtransitive=false
  d=$T/aar/$a
  mkdir -p $d && unzip -qo "$aar" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -d $T/classes; fi
  done
  [ -d $d/res ] || continue
  find $d/res -maxdepth 1 -type d | { grep -E -- '-v([3-9][0-9])$' || true; } | xargs -r rm -rf || true
  find $d/res -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find $d/res -name '*.xml' -exec sed -i -E -e '/<attr name="android:lStar"/d' -e 's#<dimen name="([^"]*)">([0-9]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' -e 's# android:lStar="[^"]*"##' {} +
  find $d/res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # aapt1 has no <macro>: each @macro/name is replaced by the macro's value and the macros dropped.
  grep -rhoE '<macro name="[^"]*">[^<]*</macro>' $d/res | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1"|\2"|g;s|>@macro/\1<|>\2<|g#' > $T/macros.sed || true
  [ -s $T/macros.sed ] && find $d/res -name '*.xml' -exec sed -i -E -f $T/macros.sed -e '/<macro name=/d' {} +
  res+=(-S $d/res)
  pkgs+=("$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)")
done < tools/aars.txt
rm -f $T/classes/META-INF/MANIFEST.MF $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA
(cd $T/classes && jar cf ../aar-classes.jar .)
aapt package -f -m --auto-add-overlay -I $framework -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/gen -F $T/resources.ap_
python3 tools/lstar.py $(grep -rl 'ColorStateListItem = ' $T/gen)
cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valrovik.wikimbti
PROPS
touch $stamp
