#!/usr/bin/env bash
# Installs what the build needs on a new machine: Debian's aapt and the framework resources it links against.
set -euo pipefail
if [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v aapt >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
