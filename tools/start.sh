#!/usr/bin/env bash
# Starts the app as a user does, under Robolectric as its host, with the server stand-in on this
# machine: prints the visible texts of each screen that opens and writes start.png (the screen in
# front) and start-main.png (the main screen). An optional argument opens another screen the way
# the app opens it: a deep link (wikimbti://app/...) or a route path (/search/Search).
#   bash tools/start.sh [deep link or route]
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/prepare.sh
java stubs/server/WikiMbtiServer.java 8081 > target/server.log 2>&1 &
server=$!
trap "kill $server 2>/dev/null || true" EXIT
sleep 2
mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.target="${1:-}" 2>&1 \
  | grep -v -e '^\[INFO\]' -e 'WARN: Android SDK' -e '^.\[0m' || true
