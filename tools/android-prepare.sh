#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Input: the AARs that
# maven-dependency-plugin:copy-dependencies put into target/aar.
#  1. unzips every AAR; puts its classes.jar (and libs/*.jar) into target/classes
#     so that kotlinc, javac and surefire see them (target/classes is on every class path);
#  2. runs aapt v1 over src/main/res + each AAR's res/, writing R.java for the app
#     package, the extra module packages and every AAR package, and target/resources.ap_.
set -euo pipefail
BASEDIR=${1:?basedir}; EXTRA_PACKAGES=${2:-}; T=${3:-$BASEDIR/target}
AAR_DIR="$T/aar"; X="$T/aar-x"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$X" "$T/generated-sources/r"; mkdir -p "$X" "$T/classes" "$T/generated-sources/r"
RES_ARGS=(); PKGS=()
for aar in "$AAR_DIR"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); d="$X/$name"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-era res that aapt v1 rejects, rewritten to the aapt v1 form
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ -d "$d/res" ] && PKGS+=("$pkg")
done
rm -f "$T/classes/module-info.class" "$T/classes/META-INF/MANIFEST.MF"
ASSETS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
EXTRA=$(printf '%s\n' ${EXTRA_PACKAGES//:/ } "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" \
  ${ASSETS[@]+"${ASSETS[@]}"} \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
echo "aapt: $(ls "$T/resources.ap_") ; R packages: $EXTRA"
