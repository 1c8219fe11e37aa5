#!/bin/bash
# The start command: builds, starts the stand-in backend (stubs/server) on 127.0.0.1, then runs the
# app under Robolectric from its launcher activity (src/test/java/.../StartApp.java), printing each
# screen's texts and writing its picture to target/screens/.
set -e
cd "$(dirname "$0")"
export MAVEN_OPTS=${MAVEN_OPTS:--Xmx3g}
mvn -q -B test-compile
GSON=$(find ~/.m2/repository/com/google/code/gson/gson/2.8.9 -name 'gson-2.8.9.jar' | head -1)
java -cp "target/test-classes:$GSON" standin.StandInServer 0 stubs/server/seed.json > target/standin.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for i in $(seq 50); do grep -q "stand-in backend on" target/standin.log && break; sleep 0.2; done
URL=$(sed -n 's/.*stand-in backend on \(\S*\) .*/\1/p' target/standin.log)
KEY=$(sed -n 's/.*(encodedKey \(\S*\)).*/\1/p' target/standin.log)
echo "stand-in backend: $URL"
mvn -q -B surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsuncar.server="$URL" -Dsuncar.encodedKey="$KEY" -Dcos.endpoint="$URL" -Dstandin.log=target/standin.log \
  -Dsurefire.reportFormat=plain -DtrimStackTrace=true -Dsurefire.useFile=false
