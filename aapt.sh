# Unpacks the AARs that Maven copied to target/aar (their classes into target/classes) and runs
# Debian's aapt: R sources into target/gen, resources and assets into target/resources.ap_.
set -e
cd target
S= P=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
# aapt1 takes <item type="id"/>, not the <id/> tag of newer AARs.
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
mkdir -p gen
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --auto-add-overlay \
  --extra-packages "${P#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -A ../src/main/assets -F resources.ap_
