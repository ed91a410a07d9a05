#!/usr/bin/env bash
# Compiles every file of src/main/java but those of tools/out-of-build.txt, whether or not it is in the
# build yet, and prints the errors, file by file; tools/sources.txt is left as it was.
set -u
cd "$(dirname "$0")/.."
cp tools/sources.txt target/sources.txt.kept 2>/dev/null || { mkdir -p target && cp tools/sources.txt target/sources.txt.kept; }
trap 'cp target/sources.txt.kept tools/sources.txt' EXIT
(cd src/main/java && find . -name '*.kt' -o -name '*.java' | sed 's#^\./##' | sort) \
  | grep -v -f <(sed 's#^#^#' tools/out-of-build.txt) > tools/sources.txt
mvn -q compile 2>&1 | grep -E 'ERROR.*\.(kt|java)' | sed 's#.*target/android/src/##' | sort -u
