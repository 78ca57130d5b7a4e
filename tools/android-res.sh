#!/usr/bin/env bash
# Android build step for Maven, run by exec-maven-plugin in generate-sources.
#  1. unpacks the AARs that maven-dependency-plugin listed (build-classpath);
#  2. puts their classes.jar (and libs/*.jar) into target/classes (compile and
#     runtime AARs) or target/test-classes (test-only AARs such as
#     androidx.test:monitor): javac, kotlinc and surefire all have those
#     directories on their class path, and Maven puts no AAR there itself;
#  3. links src/main/res with the AARs' res using Debian's aapt (v1) against
#     Debian's framework-res.apk into target/android/resources.ap_, writes R.java
#     for the app (all symbols) and for every AAR package (its own R.txt symbols);
#  4. writes com/android/tools/test_config.properties for Robolectric.
# usage: android-res.sh ${project.basedir} ${project.build.directory}
set -euo pipefail

BASE=$1
OUT=$2
TOOLS=$(cd "$(dirname "$0")" && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
W=$OUT/android                      # work dir
GEN=$OUT/generated-sources/r        # R.java (a source root, see the pom)

# aapt and framework-res.apk are Debian packages; install them when we can
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null && [ -z "${NO_APT_INSTALL:-}" ]; then
    echo "android-res: apt-get install aapt android-framework-res"
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -q aapt android-framework-res >/dev/null 2>&1 \
      || { apt-get update -q >/dev/null && apt-get install -y -q aapt android-framework-res >/dev/null; }
  fi
  if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
    echo "android-res: needs the Debian packages aapt and android-framework-res" >&2
    exit 1
  fi
fi

extract() { # zip dir [pattern to leave out]
  local zip=$1 dir=$2 rc=0
  mkdir -p "$dir"
  if command -v unzip >/dev/null; then
    unzip -q -o "$zip" -d "$dir" ${3:+-x "$3"} 2> >(grep -v "excluded filename not matched" >&2) || rc=$?
    [ $rc = 0 ] || [ $rc = 11 ] || return $rc   # 11: the left-out name was not there
  else
    (cd "$dir" && jar xf "$zip")
  fi
}

# unpack AAR $1 into $W/aar/<file name> (once); copy its classes into $2 (once)
unpack() {
  local aar=$1 classes=$2 name dir stamp
  name=$(basename "$aar" .aar)
  dir=$W/aar/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"
    extract "$aar" "$dir"
    touch "$dir/.unpacked"
  fi
  stamp=$classes/META-INF/aar/$name
  if [ ! -f "$stamp" ] || [ "$dir/.unpacked" -nt "$stamp" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then extract "$jar" "$classes" 'META-INF/MANIFEST.MF'; fi
    done
    mkdir -p "$(dirname "$stamp")" && touch "$stamp"
  fi
  echo "$dir"
}

# AAR lists in Maven's resolution order (a library before its dependencies),
# which is also aapt's order of precedence among the libraries
read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | grep -v '^$' || true; fi; }
mkdir -p "$W/aar" "$OUT/classes" "$OUT/test-classes"
MAIN_DIRS=()
while read -r aar; do MAIN_DIRS+=("$(unpack "$aar" "$OUT/classes")"); done < <(read_list "$W/aars-main.txt")
while read -r aar; do unpack "$aar" "$OUT/test-classes" >/dev/null; done < <(read_list "$W/aars-test.txt")

# framework-res.apk's API level and attr names (attrs newer than it get placeholders)
FW_API=$(aapt dump badging "$FW" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
FW_API=${FW_API:-29}
[ -s "$W/framework-attrs.txt" ] || aapt dump resources "$FW" \
  | grep -o ' android:attr/[A-Za-z0-9_]*' | sed 's/ android:attr\///' | sort -u > "$W/framework-attrs.txt"

S_ARGS=(-S "$RES")
LIBS=()
TO_FIX=()
for dir in "${MAIN_DIRS[@]}"; do
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$dir/R.txt" ]; then LIBS+=("$pkg=$dir/R.txt"); fi
  if [ -d "$dir/res" ]; then
    S_ARGS+=(-S "$dir/res")
    [ -f "$dir/.res-fixed" ] || TO_FIX+=("$dir/res")
  fi
done
PLACEHOLDERS=$W/placeholders/values/placeholders.xml
mkdir -p "$(dirname "$PLACEHOLDERS")"
if [ ${#TO_FIX[@]} -gt 0 ] || [ ! -f "$PLACEHOLDERS" ]; then
  perl "$TOOLS/aar-res-fix.pl" "$W/framework-attrs.txt" "$PLACEHOLDERS" "${TO_FIX[@]}"
  for res in "${TO_FIX[@]}"; do touch "${res%/res}/.res-fixed"; done
fi
S_ARGS+=(-S "$W/placeholders")

A_ARGS=()
if [ -d "$ASSETS" ]; then A_ARGS=(-A "$ASSETS"); fi

rm -rf "$GEN" "$W/resources.ap_" && mkdir -p "$GEN"
# --max-res-version: folders such as values-v31 (dynamic colours ...) name
# android resources that framework-res.apk (API 29 on Debian 12) lacks
if ! aapt package -f -m --auto-add-overlay --max-res-version "$FW_API" \
    -M "$MANIFEST" "${S_ARGS[@]}" "${A_ARGS[@]}" -I "$FW" \
    -J "$GEN" -F "$W/resources.ap_" --output-text-symbols "$W" 2>&1 \
    | { grep -v -E '^$|^max res [0-9]+, skipping' || true; }; then
  echo "android-res: aapt failed" >&2
  exit 1
fi

APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
perl "$TOOLS/r-from-txt.pl" "$W/R.txt" "$GEN" "$APP_PKG" "${LIBS[@]}"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res: ${#MAIN_DIRS[@]} AARs; R for $APP_PKG and ${#LIBS[@]} library packages; $W/resources.ap_ (framework API $FW_API)"
