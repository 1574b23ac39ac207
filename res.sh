set -e
rm -rf target/res
mkdir -p target/test-classes
cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"} /final class/{t=$5} / int /{n=$4; if(t=="style") gsub("_",".",n); print "<public type=\"" t "\" name=\"" n "\" id=\"" substr($6,1,10) "\"/>"} END{print "</resources>"}' \
  src/main/java/org/velvibex/internalmedicine/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/app.ap_
cd target && jar xf "$2" classes.jar && cd test-classes && jar xf ../classes.jar
