#!/usr/bin/env bash
# Unzips the AARs, builds R (final ids) and the resource apk with Debian's aapt,
# and tells Robolectric where the apk is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=(); pkgs=(stark.common.basic)
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$T/aars/$name"
  if [ -d "$T/aars/$name/res" ] && [ -n "$(ls -A "$T/aars/$name/res")" ]; then
    for f in "$T/aars/$name"/res/values*/*.xml; do
      [ -f "$f" ] || continue
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$f"
    done
    res_args+=(-S "$T/aars/$name/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aars/$name/AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" --custom-package yzmy.hhyb.aogbq \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=yzmy.hhyb.aogbq
PROPS
