mvn -B -q package || exit 1
echo
c=plugins/LoggedFromAnotherLocationFix/config.yml
rm -f $c
{ printf 'login Steve\nlogin sTEVE\nSteve lfalf reload\nlogin Notch op\nNotch lfalf reload\nCONSOLE lfalf\n'; sleep 2; echo [ >$c; echo Notch lfalf reload; } |
java -cp target/classes:$HOME/.m2/repository/org/yaml/snakeyaml/2.2/snakeyaml-2.2.jar org.bukkit.Bukkit >target/out 2>/dev/null
diff - target/out <<'END' || exit 1
LoggedFromAnotherLocationFix v1.0 Loaded
Steve ALLOWED
sTEVE KICK_OTHER Don't hack my players!!!
Steve < You don't have the permission to use this command!!!
Notch ALLOWED
Notch < [LoggedFromAnotherLocationFix v1.0] Config Reloaded!
Usage: /lfalf
LoggedFromAnotherLocationFix v1.0 Unloaded
END
echo '1 passed, 0 failed'
