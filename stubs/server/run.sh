#!/usr/bin/env bash
# Starts the stand-in server on https://localhost:8443 (the "local" server of res/raw/deployment.json).
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
exec java -cp "target/test-classes:$(cat target/test-classpath.txt)" standin.StandInServer "$@"
