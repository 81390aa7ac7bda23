#!/usr/bin/env bash
# Stages what kotlinc and javac compile: src/main/java and the stand-ins in stubs/, copied into
# <build>/staged-src less the paths that tools/out-of-build.txt lists (globs relative to the source roots).
#   bash tools/stage-sources.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT="$2/staged-src"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$OUT/"
while read -r path; do
  [ -z "$path" ] || [ "${path#\#}" != "$path" ] && continue
  ( shopt -s extglob nullglob; cd "$OUT"; for f in $path; do rm -rf "$f"; done )
done < "$BASE/tools/out-of-build.txt"
echo "stage-sources: $(find "$OUT" -name '*.kt' | wc -l) Kotlin and $(find "$OUT" -name '*.java' | wc -l) Java files staged"
