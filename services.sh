#!/usr/bin/env bash
# Installs and starts what the library needs on this machine: Debian's Firebird 3.0 server with the
# ANALISE_ERROS database, and the ReceitaWS stand-in from stubs/. A second run changes nothing.
set -e
cd "$(dirname "$0")"
BANCO=/var/lib/firebird/3.0/data/erp.fdb
SENHA=YOUR_DB_PASSWORD
aberta() { (exec 3<>/dev/tcp/127.0.0.1/$1) 2>/dev/null; }
espera() { for i in $(seq 60); do aberta $1 && return; sleep 1; done; echo "porta $1 sem resposta" >&2; exit 1; }
if ! dpkg -s firebird3.0-server >/dev/null 2>&1; then
	apt-get update -q
	echo "firebird3.0-server shared/firebird/sysdba_password/first_install password $SENHA" | debconf-set-selections
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q firebird3.0-server
fi
if ! aberta 3050; then
	install -d -o firebird -g firebird /run/firebird3.0
	runuser -u firebird -- /usr/sbin/fbguard -daemon -forever
	espera 3050
fi
if [ ! -f $BANCO ]; then
	{ echo "create database 'localhost:$BANCO' default character set WIN1252;"; cat src/main/resources/ANALISE_ERROS.sql; } | isql-fb -q -user SYSDBA -password $SENHA
fi
if ! aberta 8089; then
	nohup java stubs/ReceitaWS.java 8089 >/tmp/receitaws.log 2>&1 &
	espera 8089
fi
