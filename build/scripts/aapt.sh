#!/bin/bash
# Makes the libraries' R classes (target/generated-sources/r) and the resource table Robolectric
# loads (target/resources.ap_) with Debian's aapt v1, linked against the API 29 framework-res.apk.
# The app's own R is the committed src/main/java/gr/evnorix/R.java: res/values/public.xml pins
# its ids, and the R that aapt writes for the app is dropped.
# usage: aapt.sh <src/main dir> <target dir> <unpacked-aar dir>...  (one sub dir per AAR, see unpack-aars.sh)
set -euo pipefail
MAIN=$1; T=$2; shift 2
FW=/usr/share/android-framework-res/framework-res.apk
RES_ARGS=(); PKGS=()
rm -rf "$T/generated-sources/r" "$T/aar-res"
mkdir -p "$T/generated-sources/r" "$T/aar-res"
for AARS in "$@"; do
  for d in "$AARS"/*/; do
    name=$(basename "$d")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$T/aar-res/$name"
      # aapt v1 compatibility filters, applied to the copy:
      #  - aapt2-only `<id name="x"/>` -> `<item type="id" name="x"/>`
      #  - a format given again to a framework attr (constraintlayout) -> dropped
      #  - android:lStar (API 31) is unknown to the API 29 framework-res.apk -> drop it (R field re-added below)
      find "$T/aar-res/$name" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' \
        -e '/<item name="android:lStar">/d'
      RES_ARGS+=(-S "$T/aar-res/$name")
    fi
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
    fi
  done
done
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAIN/AndroidManifest.xml" | head -1)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$MAIN/AndroidManifest.xml" \
  -S "$MAIN/res" "${RES_ARGS[@]}" \
  -I "$FW" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
rm -f "$T/generated-sources/r/${APP_PKG//.//}/R.java"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar: re-add it, aliased to the
# app-namespace twin ColorStateListItem_lStar, in every generated R.java.
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 -r sed -i -E \
  's#^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#'
