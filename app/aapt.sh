#!/usr/bin/env bash
# Compiles src/main/res and the libraries' resources with Debian's aapt (Android 10's aapt1, linked against
# framework-res.apk of API 29), as the Android build would: R.java for the app, for the other package names
# that the code imports R from, and for each library whose classes read their own R; the resource apk and
# com/android/tools/test_config.properties for Robolectric.
# Usage: aapt.sh REPO_ROOT TARGET_DIR
set -euo pipefail
root=$1; target=$2
lib=$root/libs/target/aar-res
gen=$target/generated-sources/r
out=$target/aapt
rm -rf "$gen" "$out"; mkdir -p "$gen" "$out/fixed" "$target/test-classes/com/android/tools"

# Library resources that aapt1 reads as they are. Left out: none of those the code needs;
# constraintlayout redefines framework attributes with a format, and lifecycle-runtime,
# lifecycle-viewmodel and savedstate declare ids in aapt2's short form (<id name=.../>):
# copies of those are mended below.
libs="appcompat-1.3.1 appcompat-resources-1.3.1 material-1.2.1 cardview-1.0.0 coordinatorlayout-1.2.0
 recyclerview-1.3.2 fragment-1.3.6 transition-1.2.0 swiperefreshlayout-1.1.0 viewpager2-1.0.0 customview-poolingcontainer-1.0.0
 litho-core-0.41.1 litho-widget-0.41.1 drawee-2.6.0 textlayoutbuilder-1.5.0 core-12.1.0 play-services-basement-18.4.0"
# exoplayer-ui: the video player screen inflates its PlayerView, which reads its own layouts and attributes
libs="$libs exoplayer-ui-2.14.2"
# lottie: the animation view reads its own attributes
libs="$libs lottie-5.2.0"
fixed="constraintlayout-2.1.4 lifecycle-runtime-2.3.1 lifecycle-viewmodel-2.3.1 savedstate-1.1.0"
res_args=(-S "$root/src/main/res")
for l in $libs; do res_args+=(-S "$lib/$l/res"); done
for l in $fixed; do
  cp -r "$lib/$l/res" "$out/fixed/$l"
  find "$out/fixed/$l" -name '*.xml' -exec sed -i -E \
    's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<id name=/<item type="id" name=/g' {} +
  res_args+=(-S "$out/fixed/$l")
done
# core-splashscreen: its values-v31 names API 31 attributes that framework-res of API 29 lacks
cp -r "$lib/core-splashscreen-1.0.1/res" "$out/fixed/core-splashscreen-1.0.1"
rm -rf "$out/fixed/core-splashscreen-1.0.1/values-v31"
res_args+=(-S "$out/fixed/core-splashscreen-1.0.1")
# core: the colour state list item names API 31's android:lStar, which framework-res of API 29 lacks. An
# attribute of its own under the name of that R field stands in (no resource compiled here can set either),
# so that the library's classes, which read the field, find it.
cp -r "$lib/core-1.7.0/res" "$out/fixed/core-1.7.0"
sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' "$out/fixed/core-1.7.0/values/values.xml"
res_args+=(-S "$out/fixed/core-1.7.0")

# R for the app's other package names and for the libraries whose classes read their R
pkgs="com.daltavel.newspulse com.daltavel.newspulse.feature_article com.daltavel.newspulse.feature_bookmark
 com.daltavel.newspulse.feature_history com.daltavel.newspulse.feature_home com.daltavel.newspulse.feature_menu
 com.daltavel.scmpapp.article com.daltavel.scmpapp.author com.daltavel.scmpapp.comments com.daltavel.scmpapp.games
 com.daltavel.scmpapp.home com.daltavel.scmpapp.info com.daltavel.scmpapp.login com.daltavel.scmpapp.menu
 com.daltavel.scmpapp.onboarding com.daltavel.scmpapp.personalization com.daltavel.scmpapp.search com.daltavel.androidx.core
 androidx.appcompat androidx.appcompat.resources androidx.cardview androidx.constraintlayout.widget androidx.coordinatorlayout
 androidx.core androidx.customview.poolingcontainer androidx.fragment androidx.lifecycle.runtime androidx.lifecycle.viewmodel
 androidx.recyclerview androidx.savedstate androidx.swiperefreshlayout androidx.transition androidx.viewpager2
 com.facebook.drawee com.facebook.litho com.facebook.litho.widget com.google.android.material
 com.pierfrancescosoffritti.androidyoutubeplayer com.facebook.fbui.textlayoutbuilder androidx.core.splashscreen
 com.google.android.gms.common"
pkgs="$pkgs com.google.android.exoplayer2.ui"
pkgs="$pkgs com.airbnb.lottie"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$(echo $pkgs | tr ' ' ':')" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -J "$gen" -F "$out/resources.ap_"

python3 "$root/app/r-filter.py" "$root" "$gen"

mkdir -p "$out/assets"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$out/assets
android_custom_package=com.daltavel.scmpapp
PROPS
