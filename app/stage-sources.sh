#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) in module app.
#   $1 project root   $2 out folder   $3 the list of files not built yet (app/not-built.txt)
# Links every file of src/main/java and stubs/java into $2, less the files listed in app/not-built.txt
# (the files not built yet: for the first commit's files that list only shrinks).
set -euo pipefail
root=$1 out=$2 notbuilt=$3
rm -rf "$out" "$(dirname "$out")/classes"; mkdir -p "$out"   # no stale classes of files left out
for tree in src/main/java stubs/java; do
  [ -d "$root/$tree" ] || continue
  (cd "$root/$tree" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') \
    | { grep -vxF -f <(sed -n "s|^$tree/||p" "$notbuilt"; echo /) || true; } \
    | while read -r f; do mkdir -p "$out/$(dirname "$f")"; ln "$root/$tree/$f" "$out/$f" 2>/dev/null || cp "$root/$tree/$f" "$out/$f"; done
done
echo "stage-sources: $(find "$out" -type f | wc -l) files staged, $(grep -c . "$notbuilt" || true) not built yet"
