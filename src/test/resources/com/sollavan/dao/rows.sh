# Prints two rows of |-separated fields: the client and the first argument, then a row with an
# empty field. With OUT=1 it writes them to the file named by its last argument.
for last; do :; done
[ "$OUT" = 1 ] && exec > "$last"
echo "$CLIENT|$1"
echo "x||y"
