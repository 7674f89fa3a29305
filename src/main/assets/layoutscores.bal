# Scores screen (modulescores). Format: see LayoutBuilder in stubs/.
# type|name|parent|event|left,top,width,height|text|tag|colour or image|visible
# The trophies lie under the title and score labels, whose light backgrounds let them show.
ImageView|imgTrophee|||0,28,37,56|||trophee.png
ImageView|imgTrophee2|||282,28,37,56|||trophee.png
Label|lblTitreScores|||0,0,320,47|||#80FFE082
Label|lblScore|||0,47,320,37|||#80FFF3D6
ListView|lstScores|||0,150,320,320
ListView|lstRecompenses|||0,150,320,320||||false
WebView|WebView|||0,150,320,320||||false
ImageView|imgMedaille|||16,89,42,56|||medaille0.png
ImageView|imgEtoiles|||96,94,128,18|||etoiles0.png
ImageView|imgChrono|||240,89,56,56|||chrono0.png
Button|btnListeRec|||96,117,128,28|Trophées||#FFFFC107
Button|btnListeRec2||btnListeRec|96,117,128,28|Awards||#FFFFC107
Button|btnOK|||208,437,96,28|OK||#FFFFC107
