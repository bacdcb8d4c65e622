#!/usr/bin/env bash
# Makes the keystore of the secured mode with keytool: one self-signed RSA key pair for localhost
# under the alias ws-security.user, in the file, of the type and with the passwords that the
# settings (src/main/resources/dsradapter.properties) name. It goes to target/classes, where the
# program finds it on its classpath; an existing one is kept. Run from anywhere.
set -euo pipefail
cd "$(dirname "$0")/.."

SETTINGS=src/main/resources/dsradapter.properties
setting() { sed -n "s/^$1=//p" "$SETTINGS" | tail -n 1; }

MERLIN=org.apache.ws.security.crypto.merlin
FILE=target/classes/$(setting $MERLIN.file)
if [ -f "$FILE" ]; then
    exit 0
fi
mkdir -p "$(dirname "$FILE")"
if ! out=$(keytool -genkeypair -noprompt -keyalg RSA -keysize 2048 -validity 3650 \
    -alias "$(setting ws-security.user)" -dname "CN=localhost" -ext "SAN=dns:localhost,ip:127.0.0.1" \
    -keystore "$FILE" -storetype "$(setting $MERLIN.keystore.type)" \
    -storepass "$(setting $MERLIN.keystore.password)" -keypass "$(setting $MERLIN.keystore.private.password)" 2>&1); then
    echo "$out" >&2
    exit 1
fi
echo "keystore $FILE made"
