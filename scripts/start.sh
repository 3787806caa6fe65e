#!/usr/bin/env bash
# The start: builds the app, then runs its launcher under Robolectric with the backend setting
# pointed at the backend stand-in (stubs/standin), which answers from DATA_DIR (default
# stubs/backend-data). Commands on standard input: see README.md ("Start the app") or AppConsole.USAGE.
set -euo pipefail
cd "$(dirname "$0")/.."
# The host runs in Maven's own JVM; Robolectric's file interceptor reaches into java.io.
export MAVEN_OPTS="${MAVEN_OPTS:-} --add-opens java.base/java.io=ALL-UNNAMED"
mvn -q -B test-compile < /dev/null
exec mvn -q -B surefire:test -Dtest=AppConsole -DforkCount=0 -Dsurefire.failIfNoSpecifiedTests=false \
  -Drobolectric.usePreinstrumentedJars=false -Dbackend.data="${1:-stubs/backend-data}"
