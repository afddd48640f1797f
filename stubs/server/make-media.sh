#!/usr/bin/env bash
# Stand-in server's media, made at build time: a key pair for its HTTPS (keytool), and the assets
# that stubs/server/data.json names: images as plain colour cards and videos as short colour clips
# (ffmpeg), audio as short tones (sox). Nothing is drawn or fetched.
set -euo pipefail
cd "$(dirname "$0")/../.."
out=target/standin
mkdir -p $out/media
if [ ! -f $out/truststore.p12 ]; then
  rm -f $out/server.p12 $out/server.cer
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext SAN=dns:localhost,ip:127.0.0.1 -keystore $out/server.p12 -storetype PKCS12 -storepass standin -noprompt
  keytool -exportcert -alias standin -keystore $out/server.p12 -storepass standin -file $out/server.cer
  keytool -importcert -alias standin -file $out/server.cer -keystore $out/truststore.p12 -storetype PKCS12 \
    -storepass standin -noprompt
fi
python3 - stubs/server/data.json $out/media <<'PY' | while read -r kind id arg secs; do
import json, sys
for k, a in json.load(open(sys.argv[1]))['assets'].items():
    t = a['contentType'].split('/')[0]
    print(t, k, a.get('color', a.get('tone', '')), a.get('seconds', 1))
PY
  f=$out/media/$id
  [ -s "$f" ] && continue
  case $kind in
    image) ffmpeg -nostdin -loglevel error -y -f lavfi -i "color=c=$arg:s=320x180" -frames:v 1 -f image2 -c:v png "$f" ;;
    video) ffmpeg -nostdin -loglevel error -y -f lavfi -i "color=c=$arg:s=160x90:d=2" -f lavfi -i "sine=frequency=440:duration=2" \
             -c:v libx264 -pix_fmt yuv420p -c:a aac -shortest -f mp4 "$f" ;;
    audio) sox -n -r 22050 -c 1 -t mp3 "$f" synth "$secs" sine "$arg" fade 0 "$secs" 0.1 < /dev/null ;;
  esac
done
