#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) in module app.
#   $1 module dir   $2 target dir   $3 android-libs/target/aar (AARs unpacked, res compiled to *.flat.zip)
#   $4 framework to link against: android-all-14 jar (Debian's aapt2 can't read 15's resources.arsc)
#   $5 extra packages that get a full R, ':'-separated (besides the manifest's own)
# Makes: target/generated-sources/aapt/**/R.java (one R per package, all with the same ids),
#        target/aapt/resources.ap_ (resources.arsc + compiled xml + binary manifest) for Robolectric,
#        target/generated-test-resources/aapt/com/android/tools/test_config.properties
set -euo pipefail
base=$1 target=$2 aars=$3 framework=$4 extra=$5
gen=$target/generated-sources/aapt work=$target/aapt cfg=$target/generated-test-resources/aapt/com/android/tools
rm -rf "$gen" "$work"; mkdir -p "$gen" "$work" "$cfg"
aapt2 compile --dir "$base/src/main/res" -o "$work/app.flat.zip"
# the view ids that the code holds as numbers (app/res/ViewIds.java and the other *Ids tables) keep them
pkg=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
# (declared with their value, or assigned in a static block)
grep -rhoE --include='*Ids.java' '(static final int +)?[A-Za-z0-9_]+ *= *(0x7f0a[0-9a-fA-F]{4}|213136[0-9]{4}) *;' "$base/src/main/java" \
  | sed -E 's/^(static final int +)?([A-Za-z0-9_]+) *= *([0-9a-fA-Fx]+).*/\2 \3/' \
  | awk -v pkg="$pkg" '{ v = $2; if (v !~ /^0x/) v = sprintf("0x%08x", v); print pkg ":id/" $1 " = " tolower(v) }' \
  | sort -u > "$work/stable-ids.txt"
libs=()
for z in "$aars"/*.flat.zip; do libs+=(-R "$z"); done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# libraries first, the app's own flat files last: with --auto-add-overlay later -R files override earlier ones
aapt2 link -o "$work/resources.ap_" --manifest "$base/src/main/AndroidManifest.xml" -I "$framework" \
  --auto-add-overlay --stable-ids "$work/stable-ids.txt" "${libs[@]}" -R "$work/app.flat.zip" "${assets[@]}" \
  --java "$gen" ${extra:+--extra-packages "$extra"} --output-text-symbols "$work/R.txt" \
  2> >(grep -v -e "Unknown chunk type '200'" >&2)
# each AAR's own R class (its classes use it at run time), with only the fields of its R.txt
declare -A lib_rtxt
for d in "$aars"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  lib_rtxt[$pkg]+=" $d/R.txt"
done
for pkg in "${!lib_rtxt[@]}"; do
  f=$gen/${pkg//.//}/R.java
  [ -e "$f" ] && continue   # the app's own or an extra package: it has the full R already
  mkdir -p "${f%/R.java}"
  awk -v pkg="$pkg" -f "$(dirname "$0")/lib-r.awk" "$work/R.txt" ${lib_rtxt[$pkg]} > "$f"
done
cat > "$cfg/test_config.properties" <<CFG
android_resource_apk=$work/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
CFG
echo "build-res: $(find "$gen" -name R.java | wc -l) R classes, $(stat -c %s "$work/resources.ap_") bytes of resources"
