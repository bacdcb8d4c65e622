#!/usr/bin/env bash
# Makes PostgreSQL run on localhost:5432 (installing it from Debian's packages when missing) and
# creates the database "dsradapter" anew from src/main/resources/schema.sql. Run as root.
# PGDATA_DIR and PGSOCKET_DIR choose where a cluster started here keeps its data and socket.
set -euo pipefail
cd "$(dirname "$0")/.."

if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
    apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
SOCKET=${PGSOCKET_DIR:-/var/run/postgresql}
mkdir -p "$SOCKET" && chown postgres:postgres "$SOCKET"

if ! "$PGBIN/pg_isready" -q -h localhost -p 5432; then
    PGDATA=${PGDATA_DIR:-/tmp/dsradapter-pgdata}
    if [ ! -f "$PGDATA/PG_VERSION" ]; then
        mkdir -p "$PGDATA" && chown postgres:postgres "$PGDATA"
        su postgres -c "$PGBIN/initdb -D $PGDATA -A trust" >/dev/null
    fi
    su postgres -c "$PGBIN/pg_ctl -D $PGDATA -l $PGDATA/server.log -o '-p 5432 -k $SOCKET' -w start" >/dev/null
fi

psql_admin() { su postgres -c "psql -q -v ON_ERROR_STOP=1 -h $SOCKET -p 5432 $*"; }
psql_admin "-c \"DROP DATABASE IF EXISTS dsradapter\""
psql_admin "-c \"DROP ROLE IF EXISTS dsradapter\""
psql_admin "-c \"CREATE ROLE dsradapter LOGIN PASSWORD 'dsradapter'\""
psql_admin "-c \"CREATE DATABASE dsradapter OWNER dsradapter\""
PGPASSWORD=dsradapter psql -q -v ON_ERROR_STOP=1 -h localhost -p 5432 -U dsradapter -d dsradapter \
    -f src/main/resources/schema.sql
echo "database dsradapter ready on localhost:5432"
