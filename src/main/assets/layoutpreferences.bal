# Preferences screen (modulepreferences). Format: see LayoutBuilder in stubs/.
# The texts are set by the module in the player's language.
# type|name|parent|event|left,top,width,height|text|tag|colour or image|visible
Label|lblTitre|||0,0,320,38|||#FFFFF3D6
CheckBox|ChkBoxMusique|||32,47,256,33
Label|lblVolumeMusique|||32,80,256,28
SeekBar|BarVolumeMusique|||32,108,256,30
CheckBox|ChkboxValidationAuto|||32,141,256,56
Label|lblValidationAutoCommentaire|||16,197,288,38
CheckBox|ChkboxScoresInternet|||51,235,208,70
Label|lblTaillePolice|||32,305,256,28
SeekBar|BarTaillePolice|||32,329,256,30
Button|btnOK|||144,400,96,33|OK
