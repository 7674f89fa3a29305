# Trainer screen (modulenomdresseur). Format: see LayoutBuilder in stubs/.
# type|name|parent|event|left,top,width,height|text|tag|colour or image|visible
# The new-trainer form lies over the list and starts hidden.
Label|lblTitreChoixDresseur|||0,0,320,28|||#FFFFF3D6
Label|lblChoixDresseur|||0,28,320,19
ListView|lstChoixDresseur|||0,47,320,400
Label|lblInfoSuppression|||0,446,320,24
Label|lblNomDresseur|||32,66,256,26||||false
EditText|txtNomDresseur|||32,94,256,36||||false
Label|lblNiveauDresseur|||32,122,256,26||||false
Spinner|spnDifficulte|||32,155,256,45||||false
Button|btnOk|||96,202,128,45|OK|||false
